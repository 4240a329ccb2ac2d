[
{"question":"What is the highest mountain above sea level?","optA":"K2","optB":"Kangchenjunga","optC":"Mount Everest","optD":"Lhotse","answer":"C"},
{"question":"Along which side of South America do the Andes run?","optA":"West","optB":"East","answer":"A"},
{"question":"What is the highest mountain in Africa?","optA":"Mount Kenya","optB":"Kilimanjaro","optC":"Mount Stanley","answer":"B"}
]
