[
{"question":"Quelle est la capitale de l'Italie ?","optA":"Milan","optB":"Rome","optC":"Naples","optD":"Turin","answer":"B"},
{"question":"Quelle est la capitale de l'Espagne ?","optA":"Madrid","optB":"Barcelone","optC":"Séville","answer":"A"},
{"question":"Quelle est la capitale du Canada ?","optA":"Toronto","optB":"Montréal","optC":"Vancouver","optD":"Ottawa","answer":"D"}
]
