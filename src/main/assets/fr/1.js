[
{"question":"Quel fleuve traverse Paris ?","optA":"La Loire","optB":"Le Rhône","optC":"La Seine","optD":"La Garonne","answer":"C"},
{"question":"Quel est le plus haut sommet des Alpes ?","optA":"Le mont Blanc","optB":"Le Cervin","answer":"A"},
{"question":"Quel est le plus long fleuve entièrement français ?","optA":"La Seine","optB":"La Loire","optC":"La Garonne","answer":"B"}
]
